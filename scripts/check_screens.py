#!/usr/bin/env python3
"""Lists the screens that the built sources (src/main/java less build-excludes.txt, matched as prepare_build.py
matches it) start by class literal, class-name string or intent action, and compares them with
src/main/AndroidManifest.xml. Prints what is started but not declared, and what is declared but not built.
Run from the project root; exits 1 when something is missing."""
import fnmatch, os, re, sys
import xml.etree.ElementTree as ET

SRC, STUBS, ANDROID = 'src/main/java', 'stubs/java', '{http://schemas.android.com/apk/res/android}'
patterns = [l.strip() for l in open('build-excludes.txt') if l.strip() and not l.startswith('#')]


def built(rel):
    return not any(fnmatch.fnmatch(rel, p) or rel.startswith(p.rstrip('*')) and p.endswith('/**') for p in patterns)


def sources(root, only_built):
    for d, _, files in os.walk(root):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), root)
            if f.endswith(('.java', '.kt')) and (not only_built or built(rel)):
                yield rel, open(os.path.join(d, f), encoding='utf-8', errors='replace').read()


def package(text):
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    return m.group(1) if m else ''


files = list(sources(SRC, True))
parents = {}  # class FQN -> simple name of the class it extends
for rel, text in files + list(sources(STUBS, False)):
    for name, base in re.findall(r'\bclass\s+(\w+)\s*(?:<[^>{]*>)?\s*(?:\([^)]*\))?\s*(?:extends\s+|:\s*)([\w.]+)', text):
        parents[package(text) + '.' + name] = base.split('.')[-1]
simple = {}
for fqn in parents:
    simple.setdefault(fqn.rsplit('.', 1)[1], []).append(fqn)


def is_screen(fqn, depth=0):
    name = fqn.rsplit('.', 1)[-1]
    if name.endswith('Activity'):
        return True
    base = parents.get(fqn)
    return depth < 10 and base is not None and any(is_screen(f, depth + 1) for f in simple.get(base, [base]))


started, actions = {}, {}
for rel, text in files:
    imports = dict((i.rsplit('.', 1)[1], i) for i in re.findall(r"^\s*import\s+([\w.]+\.\w+)", text, re.M))
    for name in set(re.findall(r'\b([A-Z]\w*)(?:::class\.java|\.class)\b', text)):
        fqn = imports.get(name) or package(text) + '.' + name
        if fqn in parents and is_screen(fqn):
            started.setdefault(fqn, set()).add(rel)
    for fqn in re.findall(r'"((?:[a-z]\w*\.)+[A-Z]\w*)"', text):
        if fqn in parents and is_screen(fqn):
            started.setdefault(fqn, set()).add(rel)
    for action in re.findall(r'(?:Intent|setAction)\(\s*"([\w.]+)"', text):
        if not action.startswith('android.'):
            actions.setdefault(action, set()).add(rel)

manifest = ET.parse('src/main/AndroidManifest.xml').getroot()
app = manifest.get('package')
declared, filters = set(), set()
for a in manifest.iter('activity'):
    n = a.get(ANDROID + 'name')
    declared.add(app + n if n.startswith('.') else n if '.' in n else app + '.' + n)
    filters.update(x.get(ANDROID + 'name') for x in a.iter('action'))

problems = 0
for fqn in sorted(set(started) - declared):
    problems += 1
    print(f'started, not declared: {fqn}  (by {", ".join(sorted(started[fqn]))})')
for action in sorted(set(actions) - filters):
    print(f'action no declared screen takes (another app may): {action}  (by {", ".join(sorted(actions[action]))})')
for fqn in sorted(d for d in declared if d not in parents):
    problems += 1
    print(f'declared, not built: {fqn}')
print(f'check_screens: {len(started)} screens started by built code, {len(declared)} declared, {problems} missing')
sys.exit(1 if problems else 0)
